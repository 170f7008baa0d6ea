/*
 * Registers the authentication mapping as a synthetic CDI bean. The constructor fixes the bean
 * types and the prefix/type parameters. create passes those parameters to ConfigMappingCreator to
 * build the mapping instance. get(context) calls create and records the result with the parent
 * creational context. Bean identity depends only on the identifier string, which getIdentifier and
 * equals share.
 */
package org.galrarel.server.config;

import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.Sets;
import io.quarkus.arc.runtime.ConfigMappingCreator;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.spi.CreationalContext;

public class QuarkusNessieAuthenticationConfig_10a46ee49ed4f5999d8f189a5ef3dd453ac0c2bb_Synthetic_Bean
    implements InjectableBean, Supplier {
  /**
   * Bean types that injection points are matched against; here only the mapping interface.
   */
  private final Set types;

  private final Map params;

  public QuarkusNessieAuthenticationConfig_10a46ee49ed4f5999d8f189a5ef3dd453ac0c2bb_Synthetic_Bean() {
    try {
      // Bean types are resolved through the context class loader
      ClassLoader contextClassLoader = Thread.currentThread().getContextClassLoader();
      // Passing false loads the class without running its static initializers.
      this.types = Sets
          .of(new Object[] { Class.forName("org.galrarel.server.config.QuarkusNessieAuthenticationConfig", false, contextClassLoader) });
      // Parameters read by ConfigMappingCreator: the key prefix and the mapping interface to
      // instantiate.
      HashMap map = new HashMap();
      map.put("prefix", "nessie.server.authentication");
      map.put("type", QuarkusNessieAuthenticationConfig.class);
      this.params = map;
    } catch (Throwable thrown) {
      // Rethrows any failure unchanged, including a checked ClassNotFoundException, without
      // wrapping it or declaring it.
      throw sneakyThrow(thrown);
    }
  }

  public String getIdentifier() {
    return "10a46ee49ed4f5999d8f189a5ef3dd453ac0c2bb";
  }

  public QuarkusNessieAuthenticationConfig create(CreationalContext context) {
    ConfigMappingCreator creator = new ConfigMappingCreator();
    return (QuarkusNessieAuthenticationConfig) creator.create(context, this.params);
  }

  public Set getTypes() {
    return this.types;
  }

  public Class getBeanClass() {
    return QuarkusNessieAuthenticationConfig.class;
  }

  public InjectableBean.Kind getKind() {
    return InjectableBean.Kind.SYNTHETIC;
  }

  public boolean equals(Object other) {
    if (this == other) {
      return true;
    } else if (other instanceof InjectableBean) {
      // Any InjectableBean with the same identifier counts as equal, whatever its class.
      return "10a46ee49ed4f5999d8f189a5ef3dd453ac0c2bb".equals(((InjectableBean) other).getIdentifier());
    } else {
      return false;
    }
  }

  public int hashCode() {
    // A fixed value, so the hash never depends on instance state, in line with equals.
    return -1528493653;
  }

  /**
   * Delegates to create, then registers the result as a dependent of the parent context so that
   * its lifecycle follows that context.
   */
  public QuarkusNessieAuthenticationConfig get(CreationalContext context) {
    QuarkusNessieAuthenticationConfig config = this.create(context);
    CreationalContextImpl.addDependencyToParent(this, config, context);
    return config;
  }

  /**
   * The Supplier view hands out the bean descriptor itself, not a config instance.
   */
  public Object get() {
    return this;
  }

  /**
   * The cast to T makes the compiler treat the throw as unchecked; at runtime the original
   * Throwable propagates as it is.
   */
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
