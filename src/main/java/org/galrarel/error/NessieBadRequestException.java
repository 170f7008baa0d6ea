package org.galrarel.error;

/** A request whose values the server cannot act on. */
public class NessieBadRequestException extends ServiceException {

  public NessieBadRequestException(String message) {
    super(400, message, null);
  }
}
