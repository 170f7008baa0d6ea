/*
 * Declares the only Content subtype registered with Jackson, written with type ICEBERG_TABLE.
 */
package org.galrarel.model;

import com.fasterxml.jackson.annotation.JsonTypeName;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

import javax.validation.constraints.NotBlank;

import org.immutables.value.Value;

/** A table described by the location of its metadata. */
@Value.Immutable
@JsonTypeName("ICEBERG_TABLE")
@JsonSerialize(as = ImmutableIcebergTable.class)
@JsonDeserialize(as = ImmutableIcebergTable.class)
public abstract class IcebergTable extends Content {

  /**
   * A null or blank value fails validation.
   */
  @NotBlank
  public abstract String getMetadataLocation();

  @Override
  public Type getType() {
    return Type.ICEBERG_TABLE;
  }
}
