/*
 * Publishes the server mapping as a synthetic CDI bean under the prefix nessie.server. The
 * constructor resolves two bean types and stores the parameters for ConfigMappingCreator. create
 * builds the mapping, and get(context) also registers it with the parent creational context. Bean
 * equality rests on the identifier string.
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

public class QuarkusServerConfig_d817d6674f6dd6b5a719cc3112dd8ea486a5ea96_Synthetic_Bean
    implements InjectableBean, Supplier {
  private final Set types;

  private final Map params;

  public QuarkusServerConfig_d817d6674f6dd6b5a719cc3112dd8ea486a5ea96_Synthetic_Bean() {
    try {
      // Bean types are resolved through the context class loader
      ClassLoader contextClassLoader = Thread.currentThread().getContextClassLoader();
      // Both ServerConfig and the mapping interface are bean types, so an injection point of
      // either type receives this bean's mapping. Both are loaded without static initialization.
      this.types = Sets.of(new Object[] { Class.forName("org.galrarel.services.config.ServerConfig", false, contextClassLoader),
          Class.forName("org.galrarel.server.config.QuarkusServerConfig", false, contextClassLoader) });
      HashMap map = new HashMap();
      map.put("prefix", "nessie.server");
      map.put("type", QuarkusServerConfig.class);
      this.params = map;
    } catch (Throwable thrown) {
      // Rethrows any Throwable from class loading as it is, checked or not.
      throw sneakyThrow(thrown);
    }
  }

  public String getIdentifier() {
    return "d817d6674f6dd6b5a719cc3112dd8ea486a5ea96";
  }

  public QuarkusServerConfig create(CreationalContext context) {
    ConfigMappingCreator creator = new ConfigMappingCreator();
    return (QuarkusServerConfig) creator.create(context, this.params);
  }

  public Set getTypes() {
    return this.types;
  }

  public Class getBeanClass() {
    return QuarkusServerConfig.class;
  }

  public InjectableBean.Kind getKind() {
    return InjectableBean.Kind.SYNTHETIC;
  }

  public boolean equals(Object other) {
    if (this == other) {
      return true;
    } else if (other instanceof InjectableBean) {
      // Beans compare equal whenever their identifiers match.
      return "d817d6674f6dd6b5a719cc3112dd8ea486a5ea96".equals(((InjectableBean) other).getIdentifier());
    } else {
      return false;
    }
  }

  public int hashCode() {
    // A fixed hash, independent of instance state.
    return -634574502;
  }

  /**
   * Builds the mapping through create and records it as a dependent of the parent context.
   */
  public QuarkusServerConfig get(CreationalContext context) {
    QuarkusServerConfig config = this.create(context);
    CreationalContextImpl.addDependencyToParent(this, config, context);
    return config;
  }

  /**
   * The Supplier result is the bean descriptor, not a config object.
   */
  public Object get() {
    return this;
  }

  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
