package org.galrarel.model;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonSubTypes;
import com.fasterxml.jackson.annotation.JsonTypeInfo;

import java.util.UUID;

import org.immutables.value.Value;

/** A content object that a key holds. */
@JsonTypeInfo(use = JsonTypeInfo.Id.NAME, property = "type")
@JsonSubTypes({@JsonSubTypes.Type(IcebergTable.class)})
public abstract class Content {

  public enum Type {
    ICEBERG_TABLE
  }

  /** The id is kept as given; content given without one gets a new one. */
  @Value.Default
  public String getId() {
    return UUID.randomUUID().toString();
  }

  @JsonIgnore
  public abstract Type getType();
}
