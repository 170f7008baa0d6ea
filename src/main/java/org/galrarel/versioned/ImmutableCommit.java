package org.galrarel.versioned;

import com.google.common.base.MoreObjects;
import com.google.common.collect.ImmutableList;
import com.google.errorprone.annotations.CanIgnoreReturnValue;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import javax.annotation.CheckReturnValue;
import javax.annotation.Nullable;
import javax.annotation.ParametersAreNonnullByDefault;
import javax.annotation.concurrent.Immutable;
import javax.annotation.concurrent.NotThreadSafe;

import org.immutables.value.Generated;

@Generated(from = "Commit", generator = "Immutables")
@ParametersAreNonnullByDefault
@Immutable
@CheckReturnValue
public final class ImmutableCommit<METADATA, VALUE> implements Commit<METADATA, VALUE> {
  private final Hash hash;
  private final METADATA commitMeta;
  private final @Nullable Hash parentHash;
  private final @Nullable ImmutableList<Operation<VALUE>> operations;

  private ImmutableCommit(
      Hash hash,
      METADATA commitMeta,
      @Nullable Hash parentHash,
      @Nullable ImmutableList<Operation<VALUE>> operations) {
    this.hash = hash;
    this.commitMeta = commitMeta;
    this.parentHash = parentHash;
    this.operations = operations;
  }

  /**
   * Get the commit ID.
   * @return {@code Hash} object representing ID of this commit.
   */
  @Override
  public Hash getHash() {
    return hash;
  }

  /**
   * Get the metadata for this commit.
   * @return {@code METADATA} object representing the commit metadata.
   */
  @Override
  public METADATA getCommitMeta() {
    return commitMeta;
  }

  /**
   * Get the parent's commit-ID or {@code null}, if there is no parent commit ID.
   * @return {@code Hash} object representing ID of the commit's parent or {@code null}.
   */
  @Override
  public @Nullable Hash getParentHash() {
    return parentHash;
  }

  /**
   * Get the operations of this commit.
   * @return A list of operations, or {@code null}.
   */
  @Override
  public @Nullable ImmutableList<Operation<VALUE>> getOperations() {
    return operations;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link Commit#getHash() hash} attribute.
   * A reference equality check is used to avoid unnecessary copy creation.
   * @param value A new value for hash
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableCommit<METADATA, VALUE> withHash(Hash value) {
    if (this.hash == value) return this;
    Hash newValue = Objects.requireNonNull(value, "hash");
    return new ImmutableCommit<>(newValue, this.commitMeta, this.parentHash, this.operations);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link Commit#getCommitMeta() commitMeta} attribute.
   * A reference equality check is used to avoid unnecessary copy creation.
   * @param value A new value for commitMeta
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableCommit<METADATA, VALUE> withCommitMeta(METADATA value) {
    if (this.commitMeta == value) return this;
    METADATA newValue = Objects.requireNonNull(value, "commitMeta");
    return new ImmutableCommit<>(this.hash, newValue, this.parentHash, this.operations);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link Commit#getParentHash() parentHash} attribute.
   * A reference equality check is used to avoid unnecessary copy creation.
   * @param value A new value for parentHash (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableCommit<METADATA, VALUE> withParentHash(@Nullable Hash value) {
    if (this.parentHash == value) return this;
    return new ImmutableCommit<>(this.hash, this.commitMeta, value, this.operations);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link Commit#getOperations() operations}.
   * @param elements The elements for operations (can be {@code null})
   * @return A modified copy of {@code this} object
   */
  @SafeVarargs
  public final ImmutableCommit<METADATA, VALUE> withOperations(@Nullable Operation<VALUE>... elements) {
    if (elements == null) {
      return new ImmutableCommit<>(this.hash, this.commitMeta, this.parentHash, null);
    }
    @Nullable ImmutableList<Operation<VALUE>> newValue = elements == null ? null : ImmutableList.copyOf(elements);
    return new ImmutableCommit<>(this.hash, this.commitMeta, this.parentHash, newValue);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link Commit#getOperations() operations}.
   * A reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param elements An iterable of operations elements to set (can be {@code null})
   * @return A modified copy of {@code this} object
   */
  public final ImmutableCommit<METADATA, VALUE> withOperations(@Nullable Iterable<? extends Operation<VALUE>> elements) {
    if (this.operations == elements) return this;
    @Nullable ImmutableList<Operation<VALUE>> newValue = elements == null ? null : ImmutableList.copyOf(elements);
    return new ImmutableCommit<>(this.hash, this.commitMeta, this.parentHash, newValue);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableCommit} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(@Nullable Object another) {
    if (this == another) return true;
    return another instanceof ImmutableCommit
        && equalTo((ImmutableCommit<?, ?>) another);
  }

  private boolean equalTo(ImmutableCommit<?, ?> another) {
    return hash.equals(another.hash)
        && commitMeta.equals(another.commitMeta)
        && Objects.equals(parentHash, another.parentHash)
        && Objects.equals(operations, another.operations);
  }

  /**
   * Computes a hash code from attributes: {@code hash}, {@code commitMeta}, {@code parentHash}, {@code operations}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + hash.hashCode();
    h += (h << 5) + commitMeta.hashCode();
    h += (h << 5) + Objects.hashCode(parentHash);
    h += (h << 5) + Objects.hashCode(operations);
    return h;
  }

  /**
   * Prints the immutable value {@code Commit} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return MoreObjects.toStringHelper("Commit")
        .omitNullValues()
        .add("hash", hash)
        .add("commitMeta", commitMeta)
        .add("parentHash", parentHash)
        .add("operations", operations)
        .toString();
  }

  /**
   * Creates an immutable copy of a {@link Commit} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param <METADATA> generic parameter METADATA
   * @param <VALUE> generic parameter VALUE
   * @param instance The instance to copy
   * @return A copied immutable Commit instance
   */
  public static <METADATA, VALUE> ImmutableCommit<METADATA, VALUE> copyOf(Commit<METADATA, VALUE> instance) {
    if (instance instanceof ImmutableCommit<?, ?>) {
      return (ImmutableCommit<METADATA, VALUE>) instance;
    }
    return ImmutableCommit.<METADATA, VALUE>builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableCommit ImmutableCommit}.
   * @param <METADATA> generic parameter METADATA
   * @param <VALUE> generic parameter VALUE
   * @return A new ImmutableCommit builder
   */
  public static <METADATA, VALUE> ImmutableCommit.Builder<METADATA, VALUE> builder() {
    return new ImmutableCommit.Builder<>();
  }

  /**
   * Builds instances of type {@link ImmutableCommit ImmutableCommit}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(from = "Commit", generator = "Immutables")
  @NotThreadSafe
  public static final class Builder<METADATA, VALUE> {
    private static final long INIT_BIT_HASH = 0x1L;
    private static final long INIT_BIT_COMMIT_META = 0x2L;
    private long initBits = 0x3L;

    private @Nullable Hash hash;
    private @Nullable METADATA commitMeta;
    private @Nullable Hash parentHash;
    private ImmutableList.Builder<Operation<VALUE>> operations = null;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code Commit} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * Collection elements and entries will be added, not replaced.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder<METADATA, VALUE> from(Commit<METADATA, VALUE> instance) {
      Objects.requireNonNull(instance, "instance");
      hash(instance.getHash());
      commitMeta(instance.getCommitMeta());
      @Nullable Hash parentHashValue = instance.getParentHash();
      if (parentHashValue != null) {
        parentHash(parentHashValue);
      }
      @Nullable List<Operation<VALUE>> operationsValue = instance.getOperations();
      if (operationsValue != null) {
        addAllOperations(operationsValue);
      }
      return this;
    }

    /**
     * Initializes the value for the {@link Commit#getHash() hash} attribute.
     * <p><em>If not set, this attribute must be present - a {@link IllegalStateException} will be thrown on {@link #build()}
     * @param hash The value for hash 
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder<METADATA, VALUE> hash(Hash hash) {
      this.hash = Objects.requireNonNull(hash, "hash");
      initBits &= ~INIT_BIT_HASH;
      return this;
    }

    /**
     * Initializes the value for the {@link Commit#getCommitMeta() commitMeta} attribute.
     * <p><em>If not set, this attribute must be present - a {@link IllegalStateException} will be thrown on {@link #build()}
     * @param commitMeta The value for commitMeta 
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder<METADATA, VALUE> commitMeta(METADATA commitMeta) {
      this.commitMeta = Objects.requireNonNull(commitMeta, "commitMeta");
      initBits &= ~INIT_BIT_COMMIT_META;
      return this;
    }

    /**
     * Initializes the value for the {@link Commit#getParentHash() parentHash} attribute.
     * @param parentHash The value for parentHash (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder<METADATA, VALUE> parentHash(@Nullable Hash parentHash) {
      this.parentHash = parentHash;
      return this;
    }

    /**
     * Adds one element to {@link Commit#getOperations() operations} list.
     * @param element A operations element
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder<METADATA, VALUE> addOperations(Operation<VALUE> element) {
      if (this.operations == null) {
        this.operations = ImmutableList.builder();
      }
      this.operations.add(element);
      return this;
    }

    /**
     * Adds several elements to {@link Commit#getOperations() operations} list.
     * @param elements An array of operations elements
     * @return {@code this} builder for use in a chained invocation
     */
    @SafeVarargs
    @CanIgnoreReturnValue 
    public final Builder<METADATA, VALUE> addOperations(Operation<VALUE>... elements) {
      if (this.operations == null) {
        this.operations = ImmutableList.builder();
      }
      this.operations.add(elements);
      return this;
    }

    /**
     * Sets or replaces all elements for {@link Commit#getOperations() operations} list.
     * @param elements An iterable of operations elements (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder<METADATA, VALUE> operations(@Nullable Iterable<? extends Operation<VALUE>> elements) {
      if (elements == null) {
        this.operations = null;
        return this;
      }
      this.operations = ImmutableList.builder();
      return addAllOperations(elements);
    }

    /**
     * Adds elements to {@link Commit#getOperations() operations} list.
     * @param elements An iterable of operations elements
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder<METADATA, VALUE> addAllOperations(Iterable<? extends Operation<VALUE>> elements) {
      Objects.requireNonNull(elements, "operations element");
      if (this.operations == null) {
        this.operations = ImmutableList.builder();
      }
      this.operations.addAll(elements);
      return this;
    }

    /**
     * Builds a new {@link ImmutableCommit ImmutableCommit}.
     * @return An immutable instance of Commit
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableCommit<METADATA, VALUE> build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableCommit<>(hash, commitMeta, parentHash, operations == null ? null : operations.build());
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_HASH) != 0) attributes.add("hash");
      if ((initBits & INIT_BIT_COMMIT_META) != 0) attributes.add("commitMeta");
      return "Cannot build Commit, some of required attributes are not set " + attributes;
    }
  }
}
