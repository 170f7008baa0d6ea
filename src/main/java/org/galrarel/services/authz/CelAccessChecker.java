package org.galrarel.services.authz;

import dev.cel.common.CelValidationException;
import dev.cel.common.types.SimpleType;
import dev.cel.compiler.CelCompiler;
import dev.cel.compiler.CelCompilerFactory;
import dev.cel.runtime.CelEvaluationException;
import dev.cel.runtime.CelRuntime;
import dev.cel.runtime.CelRuntimeFactory;

import java.security.AccessControlException;
import java.security.Principal;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.annotation.Nullable;

import org.galrarel.model.ContentKey;

/**
 * Allows an operation when authorization is disabled, or when at least one rule evaluates to true.
 * Rules are CEL expressions over the variables {@code op} (the operation's name), {@code role} (the
 * principal's name, empty without one), {@code ref} (the reference's name) and {@code path} (the
 * content key, its elements joined by dots, empty where no key is involved).
 */
public class CelAccessChecker implements AccessChecker {

  private final boolean enabled;
  private final List<CelRuntime.Program> rules = new ArrayList<>();

  /** Compiles the rules, by rule id, once. */
  public CelAccessChecker(boolean enabled, Map<String, String> rules) {
    this.enabled = enabled;
    if (!enabled) {
      return;
    }
    CelCompiler compiler =
        CelCompilerFactory.standardCelCompilerBuilder()
            .addVar("op", SimpleType.STRING)
            .addVar("role", SimpleType.STRING)
            .addVar("ref", SimpleType.STRING)
            .addVar("path", SimpleType.STRING)
            .setResultType(SimpleType.BOOL)
            .build();
    CelRuntime runtime = CelRuntimeFactory.standardCelRuntimeBuilder().build();
    for (Map.Entry<String, String> rule : rules.entrySet()) {
      try {
        this.rules.add(runtime.createProgram(compiler.compile(rule.getValue()).getAst()));
      } catch (CelValidationException | CelEvaluationException e) {
        throw new IllegalArgumentException(
            String.format("Authorization rule '%s' is not valid: %s", rule.getKey(), e.getMessage()),
            e);
      }
    }
  }

  @Override
  public void check(
      String operation, @Nullable Principal principal, String ref, @Nullable ContentKey key) {
    if (!enabled) {
      return;
    }
    String role = principal == null ? "" : principal.getName();
    String path = key == null ? "" : key.toPathString();
    Map<String, Object> variables = Map.of("op", operation, "role", role, "ref", ref, "path", path);
    for (CelRuntime.Program rule : rules) {
      try {
        if (Boolean.TRUE.equals(rule.eval(variables))) {
          return;
        }
      } catch (CelEvaluationException e) {
        // A rule that fails to evaluate allows nothing; the next rule may.
      }
    }
    throw new AccessControlException(
        String.format(
            "'%s' is not allowed for role '%s' on reference '%s'%s",
            operation, role, ref, key == null ? "" : " and key '" + path + "'"));
  }
}
