package org.galrarel.error;

/** A reference, hash or content that does not exist. */
public class NessieNotFoundException extends ServiceException {

  public NessieNotFoundException(String message, Throwable cause) {
    super(404, message, cause);
  }

  public NessieNotFoundException(String message) {
    this(message, null);
  }
}
