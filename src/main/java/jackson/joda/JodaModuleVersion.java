/*
 * Holds one static Version for the jackson-datatype-joda artifact, created once when the class
 * loads.
 */
package jackson.joda;

import com.fasterxml.jackson.core.Version;
import com.fasterxml.jackson.core.util.VersionUtil;

public abstract class JodaModuleVersion
{
    public final static Version VERSION = VersionUtil.mavenVersionFor(JodaModuleVersion.class.getClassLoader(), "com.fasterxml.jackson.datatype", "jackson-datatype-joda");
}
