// Compile-time stand-in for the annotation literal that a Quarkus build generates under this name
// for the JAX-RS endpoint validation binding. The build's generated class replaces this one at run
// time.
package io.quarkus.hibernate.validator.runtime.jaxrs;

import javax.enterprise.util.AnnotationLiteral;

public class JaxrsEndPointValidated_Shared_AnnotationLiteral
    extends AnnotationLiteral<JaxrsEndPointValidated> implements JaxrsEndPointValidated {}
