/*
 * Implements the server config mapping by reading two properties once, in the constructor, and
 * storing them in fields that the getters return. Each key is built by appending a name to the
 * context's shared StringBuilder. The builder is then cut back, so the next key starts from the
 * same path.
 */
package org.galrarel.server.config;

import io.smallrye.config.ConfigMappingContext;
import io.smallrye.config.ConfigMappingObject;
import io.smallrye.config.SmallRyeConfig;

import org.eclipse.microprofile.config.spi.Converter;

public class QuarkusServerConfig377745324Impl implements ConfigMappingObject, QuarkusServerConfig {

    private String defaultBranch;
    private boolean sendStacktraceToClient;

    public QuarkusServerConfig377745324Impl(final ConfigMappingContext mc) {
        StringBuilder sb = mc.getStringBuilder();
        int sbl = sb.length();
        // A dot is added only when a path is already present. With "nessie.server" in the builder
        // the key becomes "nessie.server.default-branch"; an empty builder gives just
        // "default-branch".
        if (sb.length() != 0) sb.append('.');
        sb.append("default-branch");
        final SmallRyeConfig defaultBranchConfig = mc.getConfig();
        final String defaultBranchName = sb.toString();
        final Converter defaultBranchConverter = mc.getValueConverter(QuarkusServerConfig.class, "getDefaultBranch");
        try {
            defaultBranch = (String) defaultBranchConfig.getValue(defaultBranchName, defaultBranchConverter);
        } catch (RuntimeException e) {
            // A failed read is recorded rather than thrown, so the second property is still read;
            // the field keeps its Java default.
            mc.reportProblem(e);
        }
        // Restores the builder so that "send-stacktrace-to-client" is not appended after
        // "default-branch".
        sb.setLength(sbl);
        if (sb.length() != 0) sb.append('.');
        sb.append("send-stacktrace-to-client");
        final SmallRyeConfig sendStacktraceToClientConfig = mc.getConfig();
        final String sendStacktraceToClientName = sb.toString();
        final Converter sendStacktraceToClientConverter = mc.getValueConverter(QuarkusServerConfig.class, "sendStacktraceToClient");
        try {
            sendStacktraceToClient = (boolean) sendStacktraceToClientConfig.getValue(sendStacktraceToClientName, sendStacktraceToClientConverter);
        } catch (RuntimeException e) {
            mc.reportProblem(e);
        }
        sb.setLength(sbl);
    }

    /**
     * Both fields are assigned in the constructor, so this method assigns nothing.
     */
    public void fillInOptionals(final ConfigMappingContext mc) {
        mc.getStringBuilder();
    }

    public String getDefaultBranch() {
        return defaultBranch;
    }

    public boolean sendStacktraceToClient() {
        return sendStacktraceToClient;
    }
}
