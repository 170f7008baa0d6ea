package org.galrarel.error;

/** An error of a request that the server answers with an HTTP status of its own. */
public abstract class ServiceException extends Exception {

  private final int status;

  protected ServiceException(int status, String message, Throwable cause) {
    super(message, cause);
    this.status = status;
  }

  public int getStatus() {
    return status;
  }
}
