/*
 * Declares a runtime-kept annotation that can be repeated on methods and constructors, each use
 * carrying a string array. Repeated uses are gathered into the nested container, which carries the
 * same qualifier marker, so both the single and the repeated form are tagged the same way.
 */
package annotations.qualifiers;

import db.QualifierAnnotation;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Repeatable;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Documented
@Target({ElementType.METHOD, ElementType.CONSTRUCTOR})
@Repeatable(RepeatableMethodQualifier.RepeatableMethodQualifiers.class)
@Retention(RetentionPolicy.RUNTIME)
@QualifierAnnotation(qualifier = MethodQualifierMarker.class)
public @interface RepeatableMethodQualifier {

    String[] value();

    /**
     * Container that holds repeated {@link RepeatableMethodQualifier} annotations.
     */
    @Documented
    @Target({ElementType.METHOD, ElementType.CONSTRUCTOR})
    @Retention(RetentionPolicy.RUNTIME)
    @QualifierAnnotation(qualifier = MethodQualifierMarker.class)
    @interface RepeatableMethodQualifiers {

        // The compiler fills this array when the annotation appears more than once on one element.
        RepeatableMethodQualifier[] value();
    }
}
