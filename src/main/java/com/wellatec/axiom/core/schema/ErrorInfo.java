package com.wellatec.axiom.core.schema;

/**
 * The {@code ErrorInfo} interface represents an error associated with a single
 * property of a respective resource. A typical example may be a person entity requiring a name
 * property, but upon validation of the resource prior to an attempted persist, an error may be
 * generated pertaining to the name property not being present or not being of minimum required
 * length. <br>
 * Depending on the context, {@code ErrorInfo} instances may be used to identify the invalid value
 * as well.
 */
public interface ErrorInfo {

    /**
     * The name of a field representing example "firstname".
     *
     * @return String containing the field name.
     */
    String getField();

    /**
     * The message associated with this error info instance.
     *
     * @return String containing the error information.
     */
    String getMessage();

    /**
     * The invalid value identified in the target item.
     *
     * @return The invalid value; {@code null} if not present.
     */
    Object getInvalidValue();

    /**
     * A code giving more information about the error.
     *
     * @return The code describing the error; {@code null} by default.
     */
    default String getCode() {
        return null;
    }
}
