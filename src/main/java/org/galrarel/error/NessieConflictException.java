package org.galrarel.error;

/** A change that conflicts with the current state: a taken name or a stale expected hash. */
public class NessieConflictException extends ServiceException {

  public NessieConflictException(String message, Throwable cause) {
    super(409, message, cause);
  }
}
