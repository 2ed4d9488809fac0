/*
 * Checks that AxiomBaseObjectMapper reads and writes the generated v3 API models, whose JSON names
 * each object's type in an @type field. Also checks that a JAXBElement-wrapped value survives a
 * round trip only while its declared type stays a model class.
 */
package com.wellatec.axiom.databind.jackson;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import com.wellatec.api.axiom.generated.v3.Operator;
import com.wellatec.api.axiom.generated.v3.Terminal;

import javax.xml.bind.JAXBElement;
import javax.xml.namespace.QName;

import org.junit.Test;

public class AxiomBaseObjectMapperTest {

    private static final String OPERATOR_JSON = "{\"@type\":\"Operator\",\"id\":\"4711\",\"orgId\":223031,"
            + "\"name\":\"Jane Doe\",\"license\":\"CA-77\",\"archived\":false,"
            + "\"links\":[{\"@type\":\"Link\",\"rel\":\"self\",\"uri\":\"https://api.example/operators/4711\"}]}";

    @Test
    public void operatorReadAndWrittenBack() throws Exception {
        AxiomBaseObjectMapper mapper = new AxiomBaseObjectMapper();
        Operator operator = mapper.readValue(OPERATOR_JSON, Operator.class);
        assertEquals("4711", operator.getId());
        // The numeric orgId 223031 must arrive as a Long, since an Integer would not equal
        // Long.valueOf(223031).
        assertEquals(Long.valueOf(223031), operator.getOrgId());
        assertEquals("self", operator.getLinks().get(0).getRel());

        // Writing and re-reading must keep the name, the license and the nested link's URI
        // unchanged.
        Operator again = mapper.readValue(mapper.writeValueAsString(operator), Operator.class);
        assertEquals(operator.getName(), again.getName());
        assertEquals(operator.getLicense(), again.getLicense());
        assertEquals(operator.getLinks().get(0).getUri(), again.getLinks().get(0).getUri());
    }

    /** A wrapped value is read as the API model its declared type names; a type outside the models is refused. */
    @Test
    public void wrappedValuesAreReadOnlyAsApiModels() throws Exception {
        AxiomBaseObjectMapper mapper = new AxiomBaseObjectMapper();
        Terminal.OwningOrganization org = new Terminal.OwningOrganization();
        org.setId("223031");
        Terminal terminal = new Terminal();
        terminal.setOwningOrganization(new JAXBElement<>(new QName("http://api.wellatec.com/v3", "owningOrganization"),
                Terminal.OwningOrganization.class, org));
        String json = mapper.writeValueAsString(terminal);
        // The organization's id string "223031" is expected back as the Long owning-org id after
        // writing and reading.
        assertEquals(Long.valueOf(223031), mapper.readValue(json, Terminal.class).getOwningOrgId());

        // This relies on the written JSON naming the declared wrapper class. If it did not,
        // replace would change nothing and the read would succeed.
        String other = json.replace(Terminal.OwningOrganization.class.getName(), "java.util.HashMap");
        assertThrows(Exception.class, () -> mapper.readValue(other, Terminal.class));
    }
}
