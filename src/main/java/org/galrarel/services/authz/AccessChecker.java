package org.galrarel.services.authz;

import java.security.AccessControlException;
import java.security.Principal;

import javax.annotation.Nullable;

import org.galrarel.model.ContentKey;

/**
 * Checks that a principal may perform an operation. Each check throws {@link
 * AccessControlException} when the operation is not allowed.
 */
public interface AccessChecker {

  /**
   * Checks the operation, by its name, on the reference and, where one is involved, on the key.
   */
  void check(String operation, @Nullable Principal principal, String ref, @Nullable ContentKey key)
      throws AccessControlException;

  default void canViewReference(Principal principal, String ref) {
    check("VIEW_REFERENCE", principal, ref, null);
  }

  default void canCreateReference(Principal principal, String ref) {
    check("CREATE_REFERENCE", principal, ref, null);
  }

  default void canAssignRefToHash(Principal principal, String ref) {
    check("ASSIGN_REFERENCE_TO_HASH", principal, ref, null);
  }

  default void canDeleteReference(Principal principal, String ref) {
    check("DELETE_REFERENCE", principal, ref, null);
  }

  default void canListCommitLog(Principal principal, String ref) {
    check("LIST_COMMIT_LOG", principal, ref, null);
  }

  default void canReadEntries(Principal principal, String ref) {
    check("READ_ENTRIES", principal, ref, null);
  }

  default void canCommitChangeAgainstReference(Principal principal, String ref) {
    check("COMMIT_CHANGE_AGAINST_REFERENCE", principal, ref, null);
  }

  default void canUpdateEntity(Principal principal, String ref, ContentKey key) {
    check("UPDATE_ENTITY", principal, ref, key);
  }

  default void canDeleteEntity(Principal principal, String ref, ContentKey key) {
    check("DELETE_ENTITY", principal, ref, key);
  }

  default void canReadEntityValue(Principal principal, String ref, ContentKey key) {
    check("READ_ENTITY_VALUE", principal, ref, key);
  }
}
