package io.quarkus.bootstrap.resolver.update;

import io.quarkus.maven.dependency.ResolvedDependency;

import java.util.List;

/**
 * Finds the versions a dependency of a Quarkus project can be updated to.
 */
public interface UpdateDiscovery {

    /**
     * Lists the versions available as updates for `dependency`.
     */
    List<String> listUpdates(ResolvedDependency dependency);

    /**
     * Returns the next version `dependency` can be updated to.
     */
    String getNextVersion(ResolvedDependency dependency);

    /**
     * Returns the latest version `dependency` can be updated to.
     */
    String getLatestVersion(ResolvedDependency dependency);
}
