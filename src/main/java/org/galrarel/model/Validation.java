package org.galrarel.model;

/** Patterns that reference names and hashes must match. */
public final class Validation {

  /** Letters, digits, '_' and '-', with single dots between them. */
  public static final String REF_NAME_REGEX = "^[A-Za-z0-9_-]+([.][A-Za-z0-9_-]+)*$";

  public static final String REF_NAME_MESSAGE =
      "must be letters, digits, '_' and '-', with single dots between them";

  /** A commit hash: 64 lower-case hex digits. */
  public static final String HASH_REGEX = "^[0-9a-f]{64}$";

  public static final String HASH_MESSAGE = "must be 64 lower-case hex digits";

  private Validation() {}
}
