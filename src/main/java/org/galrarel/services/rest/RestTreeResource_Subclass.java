/*
 * Gives several RestTreeResource endpoints a superforward method. Each one calls the superclass
 * method directly, skipping any override in this class, and rethrows whatever it throws without
 * wrapping. The rethrow helper lets checked exceptions such as NessieNotFoundException leave
 * methods that declare none.
 */
package org.galrarel.services.rest;

import io.quarkus.arc.Subclass;

import org.galrarel.api.params.CommitLogParams;
import org.galrarel.api.params.EntriesParams;
import org.galrarel.api.params.GetReferenceParams;
import org.galrarel.model.EntriesResponse;
import org.galrarel.model.LogResponse;
import org.galrarel.model.Reference;

public class RestTreeResource_Subclass extends RestTreeResource
    implements Subclass {

  /**
   * The super call runs RestTreeResource's own method, so a forward never loops back into an
   * override.
   */
  public EntriesResponse getEntries$$superforward1(String refName, EntriesParams params) {
    try {
      return super.getEntries(refName,params);
    } catch (Throwable e) {
      // In methods that return a value, the throw form tells the compiler the catch block cannot
      // complete normally.
      throw rethrow(e);
    }
  }
  public LogResponse getCommitLog$$superforward1(String ref, CommitLogParams params) {
    try {
      return super.getCommitLog(ref,params);
    } catch (Throwable e) {
      throw rethrow(e);
    }
  }
  public Reference createReference$$superforward1(String sourceRefName, Reference reference) {
    try {
      return super.createReference(sourceRefName,reference);
    } catch (Throwable e) {
      throw rethrow(e);
    }
  }
  public Reference getReferenceByName$$superforward1(GetReferenceParams params) {
    try {
      return super.getReferenceByName(params);
    } catch (Throwable e) {
      throw rethrow(e);
    }
  }
  public void assignBranch$$superforward1(String branchName, String expectedHash, Reference assignTo) {
    try {
      super.assignBranch(branchName,expectedHash,assignTo);
    } catch (Throwable e) {
      throw rethrow(e);
    }
  }
  public void assignTag$$superforward1(String tagName, String expectedHash, Reference assignTo) {
    try {
      super.assignTag(tagName,expectedHash,assignTo);
    } catch (Throwable e) {
      throw rethrow(e);
    }
  }
  public void deleteBranch$$superforward1(String branchName, String expectedHash) {
    try {
      super.deleteBranch(branchName,expectedHash);
    } catch (Throwable e) {
      throw rethrow(e);
    }
  }
  public void deleteTag$$superforward1(String tagName, String expectedHash) {
    try {
      super.deleteTag(tagName,expectedHash);
    } catch (Throwable e) {
      throw rethrow(e);
    }
  }

  /**
   * E is inferred as RuntimeException where the result is thrown, and erasure drops the cast, so
   * the caught Throwable leaves unchanged.
   */
  private static <E extends Throwable> RuntimeException rethrow(Throwable e) throws E {
        throw (E) e;
    }
}
