/*
 * Base web addresses that request paths are appended to; this package-private interface is visible
 * only inside its package.
 */
package com.dravotec.aglogic.constants;

interface ServerConfigConstants {
    String BASE_URL = "https://app.agvendor.example/service/v3/";
    String BASE_URL_HELP = "http://app.agvendor.example/service/";
    String DRIFT_API_BASE_URL = "http://driftwatch.org/api/specialty_sites";
}
