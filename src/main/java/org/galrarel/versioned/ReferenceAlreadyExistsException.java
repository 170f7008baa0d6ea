package org.galrarel.versioned;

/** A reference that already exists. */
public class ReferenceAlreadyExistsException extends Exception {

  public ReferenceAlreadyExistsException(String message) {
    super(message);
  }
}
