/*
 * Maps reference and commit operations onto JAX-RS resources. Reads, the commit log and the
 * entries sit under tree/{ref}, and creation is a POST to tree. Writes go under branch/{name} or
 * tag/{name} by kind. Each write to an existing reference takes expectedHash as a query parameter,
 * and request bodies carry a Reference or Operations as JSON. Parameter beans gather the remaining
 * path and query values.
 */
package org.galrarel.api.http;

import javax.ws.rs.BeanParam;
import javax.ws.rs.Consumes;
import javax.ws.rs.DELETE;
import javax.ws.rs.GET;
import javax.ws.rs.POST;
import javax.ws.rs.PUT;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;
import javax.ws.rs.Produces;
import javax.ws.rs.QueryParam;
import javax.ws.rs.core.MediaType;

import org.galrarel.api.TreeApi;
import org.galrarel.api.params.CommitLogParams;
import org.galrarel.api.params.EntriesParams;
import org.galrarel.api.params.GetReferenceParams;
import org.galrarel.error.NessieBadRequestException;
import org.galrarel.error.NessieConflictException;
import org.galrarel.error.NessieNotFoundException;
import org.galrarel.model.Branch;
import org.galrarel.model.EntriesResponse;
import org.galrarel.model.LogResponse;
import org.galrarel.model.Operations;
import org.galrarel.model.Reference;

public interface HttpTreeApi extends TreeApi {

  /**
   * GetReferenceParams reads the {ref} segment, so GET tree/main looks up main.
   */
  @Override
  @GET
  @Produces(MediaType.APPLICATION_JSON)
  @Path("tree/{ref}")
  Reference getReferenceByName(@BeanParam GetReferenceParams params)
      throws NessieNotFoundException;

  /**
   * The JSON type property of the body, BRANCH or TAG, decides which kind is created.
   * sourceRefName is an optional query parameter.
   */
  @Override
  @POST
  @Produces(MediaType.APPLICATION_JSON)
  @Consumes(MediaType.APPLICATION_JSON)
  @Path("tree")
  Reference createReference(@QueryParam("sourceRefName") String sourceRefName, Reference reference)
      throws NessieNotFoundException, NessieConflictException;

  /**
   * The body is an Operations value: commit metadata plus a list of PUT, DELETE or UNCHANGED
   * operations.
   */
  @Override
  @POST
  @Produces(MediaType.APPLICATION_JSON)
  @Consumes(MediaType.APPLICATION_JSON)
  @Path("branch/{branchName}/commit")
  Branch commitMultipleOperations(
      @PathParam("branchName") String branchName,
      @QueryParam("expectedHash") String expectedHash,
      Operations operations)
      throws NessieNotFoundException, NessieConflictException;

  /**
   * A void PUT, so a success answers with no body. The JSON body is the target Reference, a branch
   * or a tag according to its type property.
   */
  @Override
  @PUT
  @Consumes(MediaType.APPLICATION_JSON)
  @Path("branch/{branchName}")
  void assignBranch(
      @PathParam("branchName") String branchName,
      @QueryParam("expectedHash") String expectedHash,
      Reference assignTo)
      throws NessieNotFoundException, NessieConflictException;

  /**
   * Same shape as assignBranch, on the tag/ path.
   */
  @Override
  @PUT
  @Consumes(MediaType.APPLICATION_JSON)
  @Path("tag/{tagName}")
  void assignTag(
      @PathParam("tagName") String tagName,
      @QueryParam("expectedHash") String expectedHash,
      Reference assignTo)
      throws NessieNotFoundException, NessieConflictException;

  /**
   * Takes no body; it reads only the name and an optional expectedHash.
   */
  @Override
  @DELETE
  @Path("branch/{branchName}")
  void deleteBranch(
      @PathParam("branchName") String branchName, @QueryParam("expectedHash") String expectedHash)
      throws NessieNotFoundException, NessieConflictException;

  /**
   * Same as deleteBranch, under tag/.
   */
  @Override
  @DELETE
  @Path("tag/{tagName}")
  void deleteTag(
      @PathParam("tagName") String tagName, @QueryParam("expectedHash") String expectedHash)
      throws NessieNotFoundException, NessieConflictException;

  /**
   * CommitLogParams gathers hashOnRef and the paging values maxRecords and pageToken from the
   * query.
   */
  @Override
  @GET
  @Produces(MediaType.APPLICATION_JSON)
  @Path("tree/{ref}/log")
  LogResponse getCommitLog(@PathParam("ref") String ref, @BeanParam CommitLogParams params)
      throws NessieNotFoundException, NessieBadRequestException;

  /**
   * The path segment is named ref but binds to refName. hashOnRef comes through EntriesParams.
   */
  @Override
  @GET
  @Produces(MediaType.APPLICATION_JSON)
  @Path("tree/{ref}/entries")
  EntriesResponse getEntries(@PathParam("ref") String refName, @BeanParam EntriesParams params)
      throws NessieNotFoundException;
}
