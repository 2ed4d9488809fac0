package com.wellatec.axiom.databind.jackson;

/**
 * Thrown when a type named in the JSON body cannot be found as a class.
 */
public class JsonTypeNotFound extends RuntimeException {

    /**
     * @param message the type name that could not be found
     * @param cause   the failed class lookup
     */
    public JsonTypeNotFound(String message, ClassNotFoundException cause) {
        super("Json Object had a type that could not be found as a real class! " + message, cause);
    }
}
