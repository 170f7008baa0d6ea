/** The values that the REST API reads and answers, as JSON through their Immutables classes. */
// Plain JDK collections, which Jackson reads without a Guava module.
@Value.Style(jdkOnly = true)
package org.galrarel.model;

import org.immutables.value.Value;
