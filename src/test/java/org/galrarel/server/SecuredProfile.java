package org.galrarel.server;

import io.quarkus.test.junit.QuarkusTestProfile;

import java.util.Base64;
import java.util.Map;

import org.jose4j.jwk.JsonWebKey;
import org.jose4j.jwk.RsaJsonWebKey;
import org.jose4j.jwk.RsaJwkGenerator;
import org.jose4j.jws.AlgorithmIdentifiers;
import org.jose4j.jws.JsonWebSignature;
import org.jose4j.jwt.JwtClaims;
import org.jose4j.lang.JoseException;

/**
 * The server with authentication on, verifying tokens with a public key of the tests' own, and
 * with authorization rules: anyone may view and read, only 'admin' may create references and
 * commit, and anyone may delete any reference but main.
 */
public class SecuredProfile implements QuarkusTestProfile {

  /** Keeps the key pair where the test classes and the profile see the same one. */
  private static final String KEY_PROPERTY = "galrarel.test.jwk";

  @Override
  public Map<String, String> getConfigOverrides() {
    return Map.of(
        "nessie.server.authentication.enabled", "true",
        "quarkus.oidc.tenant-enabled", "true",
        "quarkus.oidc.public-key",
            Base64.getEncoder().encodeToString(key().getPublicKey().getEncoded()),
        "nessie.server.authorization.enabled", "true",
        "nessie.server.authorization.rules.read",
            "op in ['VIEW_REFERENCE', 'READ_ENTRIES', 'LIST_COMMIT_LOG', 'READ_ENTITY_VALUE']",
        "nessie.server.authorization.rules.admin",
            "role == 'admin' && op in ['CREATE_REFERENCE', 'COMMIT_CHANGE_AGAINST_REFERENCE',"
                + " 'UPDATE_ENTITY', 'DELETE_ENTITY']",
        "nessie.server.authorization.rules.delete", "op == 'DELETE_REFERENCE' && ref != 'main'");
  }

  /** A bearer token for the principal, signed with the key that the server verifies with. */
  public static String token(String principal) throws JoseException {
    return sign(principal, key());
  }

  /** A bearer token for the principal, signed with a key that the server does not know. */
  public static String tokenOfOtherKey(String principal) throws JoseException {
    return sign(principal, RsaJwkGenerator.generateJwk(2048));
  }

  private static String sign(String principal, RsaJsonWebKey key) throws JoseException {
    JwtClaims claims = new JwtClaims();
    claims.setClaim("upn", principal);
    claims.setIssuedAtToNow();
    claims.setExpirationTimeMinutesInTheFuture(10);
    JsonWebSignature jws = new JsonWebSignature();
    jws.setPayload(claims.toJson());
    jws.setKey(key.getPrivateKey());
    jws.setAlgorithmHeaderValue(AlgorithmIdentifiers.RSA_USING_SHA256);
    return jws.getCompactSerialization();
  }

  private static synchronized RsaJsonWebKey key() {
    try {
      if (System.getProperty(KEY_PROPERTY) == null) {
        System.setProperty(
            KEY_PROPERTY,
            RsaJwkGenerator.generateJwk(2048)
                .toJson(JsonWebKey.OutputControlLevel.INCLUDE_PRIVATE));
      }
      return (RsaJsonWebKey) JsonWebKey.Factory.newJwk(System.getProperty(KEY_PROPERTY));
    } catch (JoseException e) {
      throw new IllegalStateException(e);
    }
  }
}
