/*
 * Maps the keys under nessie.version.store.advanced onto the settings required by both the
 * non-transactional and the transactional database adapter configs, so one mapping instance serves
 * either adapter. Each getter overrides a parent method and takes its value from the named key, or
 * from the stated default when the key is absent.
 */
package org.galrarel.server.config;

import io.quarkus.runtime.annotations.RegisterForReflection;
import io.quarkus.runtime.annotations.StaticInitSafe;
import io.quarkus.runtime.configuration.TrimmedStringConverter;
import io.smallrye.config.ConfigMapping;
import io.smallrye.config.WithConverter;
import io.smallrye.config.WithDefault;
import io.smallrye.config.WithName;

import org.galrarel.versioned.persist.nontx.NonTransactionalDatabaseAdapterConfig;
import org.galrarel.versioned.persist.tx.TxDatabaseAdapterConfig;

@StaticInitSafe
@ConfigMapping(prefix = "nessie.version.store.advanced")
@RegisterForReflection(targets = {TrimmedStringConverter.class})
public interface QuarkusVersionStoreAdvancedConfig
    extends NonTransactionalDatabaseAdapterConfig, TxDatabaseAdapterConfig {

  @Override
  @WithName("repository-id")
  @WithDefault("")
  @WithConverter(TrimmedStringConverter.class)
  String getRepositoryId();

  @Override
  @WithName("parent-per-commit")
  @WithDefault("20")
  int getParentsPerCommit();

  @Override
  @WithName("key-list-distance")
  @WithDefault("20")
  int getKeyListDistance();

  @Override
  @WithName("max-key-list-size")
  @WithDefault("250000")
  int getMaxKeyListSize();

  @Override
  @WithName("default-max-key-list-size")
  @WithDefault("250000")
  int getDefaultMaxKeyListSize();

  @Override
  @WithName("commit-timeout")
  @WithDefault("500")
  long getCommitTimeout();

  @Override
  @WithName("commit-retries")
  @WithDefault("2147483647")
  int getCommitRetries();

  // The "nontx." and "tx." parts belong to the key name, giving for example
  // nessie.version.store.advanced.tx.batch-size.
  @Override
  @WithName("nontx.parents-per-global-commit")
  @WithDefault("50")
  int getParentsPerGlobalCommit();

  @Override
  @WithName("tx.batch-size")
  @WithDefault("20")
  int getBatchSize();
}
