package org.galrarel.versioned;

/** A change that conflicts with the current state of a reference. */
public class ReferenceConflictException extends Exception {

  public ReferenceConflictException(String message) {
    super(message);
  }
}
