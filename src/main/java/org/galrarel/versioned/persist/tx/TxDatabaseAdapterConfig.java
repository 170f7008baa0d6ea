package org.galrarel.versioned.persist.tx;

/** Settings of a version store that keeps its data in transactions. */
public interface TxDatabaseAdapterConfig {

  int getBatchSize();
}
