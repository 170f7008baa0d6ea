// Compile-time stand-in for the class that a Quarkus build generates under this name: it holds
// the config roots that the startup steps in src/main/java read. The build's generated class
// replaces this one in the jar, in tests and in dev mode, so these fields are never what runs.
package io.quarkus.runtime.generated;

import io.quarkus.amazon.dynamodb.runtime.DynamodbConfig;
import io.quarkus.hibernate.validator.runtime.HibernateValidatorBuildTimeConfig;
import io.quarkus.jaeger.runtime.JaegerConfig;
import io.quarkus.jaeger.runtime.ZipkinConfig;
import io.quarkus.logging.sentry.SentryConfig;
import io.quarkus.micrometer.runtime.config.MicrometerConfig;
import io.quarkus.micrometer.runtime.config.runtime.HttpClientConfig;
import io.quarkus.micrometer.runtime.config.runtime.HttpServerConfig;
import io.quarkus.micrometer.runtime.config.runtime.VertxConfig;
import io.quarkus.oidc.runtime.OidcConfig;
import io.quarkus.runtime.ApplicationConfig;
import io.quarkus.runtime.LiveReloadConfig;
import io.quarkus.runtime.LocalesBuildTimeConfig;
import io.quarkus.runtime.TlsConfig;
import io.quarkus.runtime.console.ConsoleRuntimeConfig;
import io.quarkus.runtime.logging.LogBuildTimeConfig;
import io.quarkus.runtime.logging.LogConfig;
import io.quarkus.runtime.shutdown.ShutdownConfig;
import io.quarkus.smallrye.openapi.runtime.OpenApiRuntimeConfig;
import io.quarkus.swaggerui.runtime.SwaggerUiRuntimeConfig;
import io.quarkus.vertx.core.runtime.config.VertxConfiguration;
import io.quarkus.vertx.http.runtime.HttpBuildTimeConfig;
import io.quarkus.vertx.http.runtime.HttpConfiguration;

/**
 * Nothing in this stub assigns these fields, so they stay null here. The class that a Quarkus
 * build generates fills them while it reads the configuration.
 */
public final class Config {
  public static ApplicationConfig ApplicationConfig;
  public static ConsoleRuntimeConfig ConsoleRuntimeConfig;
  public static DynamodbConfig DynamodbConfig;
  public static HibernateValidatorBuildTimeConfig HibernateValidatorBuildTimeConfig;
  public static HttpBuildTimeConfig HttpBuildTimeConfig;
  public static HttpClientConfig HttpClientConfig;
  public static HttpConfiguration HttpConfiguration_2;
  public static HttpServerConfig HttpServerConfig;
  public static JaegerConfig JaegerConfig;
  public static LiveReloadConfig LiveReloadConfig_2;
  public static LocalesBuildTimeConfig LocalesBuildTimeConfig;
  public static LogBuildTimeConfig LogBuildTimeConfig;
  public static LogConfig LogConfig;
  public static MicrometerConfig MicrometerConfig;
  public static OidcConfig OidcConfig;
  public static OpenApiRuntimeConfig OpenApiRuntimeConfig;
  public static SentryConfig SentryConfig_2;
  public static ShutdownConfig ShutdownConfig;
  public static SwaggerUiRuntimeConfig SwaggerUiRuntimeConfig_2;
  public static TlsConfig TlsConfig;
  public static VertxConfig VertxConfig;
  public static VertxConfiguration VertxConfiguration;
  public static ZipkinConfig ZipkinConfig;

  private Config() {}
}
