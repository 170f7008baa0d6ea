/*
 * Implements the advanced version-store mapping by reading all nine properties once, in the
 * constructor, and returning the stored values from plain getters. Each read follows the same
 * steps: append the key to the context's shared StringBuilder, fetch the converter for the
 * matching interface method, convert the value through SmallRyeConfig, and cut the builder back to
 * its starting length. Read failures go to the context instead of being thrown, so one bad value
 * does not stop the rest from being read. The read order does not affect the values, because each
 * key is built from the same starting path.
 */
package org.galrarel.server.config;

import io.smallrye.config.ConfigMappingContext;
import io.smallrye.config.ConfigMappingObject;
import io.smallrye.config.SmallRyeConfig;

import org.eclipse.microprofile.config.spi.Converter;

public class QuarkusVersionStoreAdvancedConfig1157050452Impl implements ConfigMappingObject, QuarkusVersionStoreAdvancedConfig {

    /**
     * A field whose read fails keeps its Java default: 0 for numbers, null for repositoryId.
     */
    private int parentsPerCommit;
    private int keyListDistance;
    private int maxKeyListSize;
    private int defaultMaxKeyListSize;
    private long commitTimeout;
    private int commitRetries;
    private int parentsPerGlobalCommit;
    private int batchSize;
    private String repositoryId;

    public QuarkusVersionStoreAdvancedConfig1157050452Impl(final ConfigMappingContext mc) {
        StringBuilder sb = mc.getStringBuilder();
        // The incoming path length is saved so that each key can be appended and then removed
        // again.
        int sbl = sb.length();
        // A dot is added only after a non-empty path. With "nessie.version.store.advanced" in the
        // builder, the key becomes "nessie.version.store.advanced.parent-per-commit"; an empty
        // builder yields just "parent-per-commit".
        if (sb.length() != 0) sb.append('.');
        // This text must match the @WithName on getParentsPerCommit exactly, or the field is read
        // from a different key than the interface declares.
        sb.append("parent-per-commit");
        final SmallRyeConfig parentsPerCommitConfig = mc.getConfig();
        final String parentsPerCommitName = sb.toString();
        // The converter is looked up by interface and method name, so a @WithConverter on that
        // method applies here, and renaming the method means changing this string.
        final Converter parentsPerCommitConverter = mc.getValueConverter(QuarkusVersionStoreAdvancedConfig.class, "getParentsPerCommit");
        try {
            // The (int) cast unboxes the converted value, so an unboxing error also ends up in the
            // catch below.
            parentsPerCommit = (int) parentsPerCommitConfig.getValue(parentsPerCommitName, parentsPerCommitConverter);
        } catch (RuntimeException e) {
            // Reporting instead of throwing lets the context gather problems from every property.
            mc.reportProblem(e);
        }
        // Cuts the builder back so the next key does not build on "parent-per-commit".
        sb.setLength(sbl);
        if (sb.length() != 0) sb.append('.');
        sb.append("key-list-distance");
        final SmallRyeConfig keyListDistanceConfig = mc.getConfig();
        final String keyListDistanceName = sb.toString();
        final Converter keyListDistanceConverter = mc.getValueConverter(QuarkusVersionStoreAdvancedConfig.class, "getKeyListDistance");
        try {
            keyListDistance = (int) keyListDistanceConfig.getValue(keyListDistanceName, keyListDistanceConverter);
        } catch (RuntimeException e) {
            mc.reportProblem(e);
        }
        sb.setLength(sbl);
        if (sb.length() != 0) sb.append('.');
        sb.append("max-key-list-size");
        final SmallRyeConfig maxKeyListSizeConfig = mc.getConfig();
        final String maxKeyListSizeName = sb.toString();
        final Converter maxKeyListSizeConverter = mc.getValueConverter(QuarkusVersionStoreAdvancedConfig.class, "getMaxKeyListSize");
        try {
            maxKeyListSize = (int) maxKeyListSizeConfig.getValue(maxKeyListSizeName, maxKeyListSizeConverter);
        } catch (RuntimeException e) {
            mc.reportProblem(e);
        }
        sb.setLength(sbl);
        if (sb.length() != 0) sb.append('.');
        sb.append("default-max-key-list-size");
        final SmallRyeConfig defaultMaxKeyListSizeConfig = mc.getConfig();
        final String defaultMaxKeyListSizeName = sb.toString();
        final Converter defaultMaxKeyListSizeConverter = mc.getValueConverter(QuarkusVersionStoreAdvancedConfig.class, "getDefaultMaxKeyListSize");
        try {
            defaultMaxKeyListSize = (int) defaultMaxKeyListSizeConfig.getValue(defaultMaxKeyListSizeName, defaultMaxKeyListSizeConverter);
        } catch (RuntimeException e) {
            mc.reportProblem(e);
        }
        sb.setLength(sbl);
        if (sb.length() != 0) sb.append('.');
        sb.append("commit-timeout");
        final SmallRyeConfig commitTimeoutConfig = mc.getConfig();
        final String commitTimeoutName = sb.toString();
        final Converter commitTimeoutConverter = mc.getValueConverter(QuarkusVersionStoreAdvancedConfig.class, "getCommitTimeout");
        try {
            // commitTimeout is the only long-typed property, so this cast is (long), matching the
            // interface's return type.
            commitTimeout = (long) commitTimeoutConfig.getValue(commitTimeoutName, commitTimeoutConverter);
        } catch (RuntimeException e) {
            mc.reportProblem(e);
        }
        sb.setLength(sbl);
        if (sb.length() != 0) sb.append('.');
        sb.append("commit-retries");
        final SmallRyeConfig commitRetriesConfig = mc.getConfig();
        final String commitRetriesName = sb.toString();
        final Converter commitRetriesConverter = mc.getValueConverter(QuarkusVersionStoreAdvancedConfig.class, "getCommitRetries");
        try {
            commitRetries = (int) commitRetriesConfig.getValue(commitRetriesName, commitRetriesConverter);
        } catch (RuntimeException e) {
            mc.reportProblem(e);
        }
        sb.setLength(sbl);
        if (sb.length() != 0) sb.append('.');
        sb.append("nontx.parents-per-global-commit");
        final SmallRyeConfig parentsPerGlobalCommitConfig = mc.getConfig();
        final String parentsPerGlobalCommitName = sb.toString();
        final Converter parentsPerGlobalCommitConverter = mc.getValueConverter(QuarkusVersionStoreAdvancedConfig.class, "getParentsPerGlobalCommit");
        try {
            parentsPerGlobalCommit = (int) parentsPerGlobalCommitConfig.getValue(parentsPerGlobalCommitName, parentsPerGlobalCommitConverter);
        } catch (RuntimeException e) {
            mc.reportProblem(e);
        }
        sb.setLength(sbl);
        if (sb.length() != 0) sb.append('.');
        sb.append("tx.batch-size");
        final SmallRyeConfig batchSizeConfig = mc.getConfig();
        final String batchSizeName = sb.toString();
        final Converter batchSizeConverter = mc.getValueConverter(QuarkusVersionStoreAdvancedConfig.class, "getBatchSize");
        try {
            batchSize = (int) batchSizeConfig.getValue(batchSizeName, batchSizeConverter);
        } catch (RuntimeException e) {
            mc.reportProblem(e);
        }
        sb.setLength(sbl);
        if (sb.length() != 0) sb.append('.');
        sb.append("repository-id");
        final SmallRyeConfig repositoryIdConfig = mc.getConfig();
        final String repositoryIdName = sb.toString();
        // The interface names TrimmedStringConverter for this method, so whitespace is stripped
        // before the value is stored.
        final Converter repositoryIdConverter = mc.getValueConverter(QuarkusVersionStoreAdvancedConfig.class, "getRepositoryId");
        try {
            repositoryId = (String) repositoryIdConfig.getValue(repositoryIdName, repositoryIdConverter);
        } catch (RuntimeException e) {
            mc.reportProblem(e);
        }
        // Leaves the builder at the length it was passed in with.
        sb.setLength(sbl);
    }

    /**
     * Every property is assigned in the constructor, so nothing is filled in here; the method only
     * fetches the builder.
     */
    public void fillInOptionals(final ConfigMappingContext mc) {
        mc.getStringBuilder();
    }

    public int getParentsPerCommit() {
        return parentsPerCommit;
    }

    public int getKeyListDistance() {
        return keyListDistance;
    }

    public int getMaxKeyListSize() {
        return maxKeyListSize;
    }

    public int getDefaultMaxKeyListSize() {
        return defaultMaxKeyListSize;
    }

    public long getCommitTimeout() {
        return commitTimeout;
    }

    public int getCommitRetries() {
        return commitRetries;
    }

    public int getParentsPerGlobalCommit() {
        return parentsPerGlobalCommit;
    }

    public int getBatchSize() {
        return batchSize;
    }

    public String getRepositoryId() {
        return repositoryId;
    }
}
