package org.galrarel.versioned.persist.nontx;

/** Settings of a version store that keeps its data without transactions. */
public interface NonTransactionalDatabaseAdapterConfig {

  String getRepositoryId();

  int getParentsPerCommit();

  int getKeyListDistance();

  int getMaxKeyListSize();

  int getDefaultMaxKeyListSize();

  /** How long, in milliseconds, a commit may keep retrying when its branch head moved. */
  long getCommitTimeout();

  /** How many times a commit is retried when its branch head moved. */
  int getCommitRetries();

  int getParentsPerGlobalCommit();
}
