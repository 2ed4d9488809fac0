/*
 * Contract for a weather operation that reports an integer request type and can save itself.
 */
package com.dravotec.aglogic.data;

public interface IWeatherOperation {
    int requestType();

    void save();
}
