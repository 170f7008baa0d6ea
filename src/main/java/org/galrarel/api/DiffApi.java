/*
 * Declares the diff read, which takes both references and their optional hashes in one DiffParams
 * bean.
 */
package org.galrarel.api;

import org.galrarel.api.params.DiffParams;
import org.galrarel.error.NessieNotFoundException;
import org.galrarel.model.DiffResponse;

/** What changed between two references. */
public interface DiffApi {

  DiffResponse getDiff(DiffParams params) throws NessieNotFoundException;
}
