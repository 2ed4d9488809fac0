package com.dravotec.aglogic.applicator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.ListView;

import com.dravotec.aglogic.Launcher;
import com.dravotec.aglogic.R;
import com.dravotec.aglogic.data.WorkRecord;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.lang.reflect.Field;
import java.util.List;

import standin.StandInServer;

/** On an Ops Center organisation's tablet, from the launcher: one detail pane, hectares given in acres; a job with
 * two fields, once started and polled again, counts them in its row. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1280dp-h800dp-land")
public class OpsCenterJobListTest {

    @Before
    public void start() throws Exception {
        Launcher.start();
    }

    @After
    public void stop() {
        Launcher.stop();
    }

    @Test
    @SuppressWarnings("unchecked")
    public void theJobListHeaderGivesTheHectaresInAcres() throws Exception {
        Field field = StandInServer.class.getDeclaredField("sites");
        field.setAccessible(true);
        List<JsonObject> sites = (List<JsonObject>) field.get(Launcher.server);
        JsonObject second = sites.get(3).deepCopy(); // a second field of VAS-1190
        second.addProperty("id", "8203");
        second.addProperty("fieldName", "Ridge");
        sites.add(second);
        Activity home = Launcher.signIn("4200", "401", "5201");
        assertEquals(1, JobDetailTest.detailFragments(home));
        String texts = Launcher.texts(home);
        // 42 ha + 30 ha
        assertTrue(texts, texts.contains("of 177.9") && texts.contains(" ac completed"));

        ListView rows = home.findViewById(R.id.list_view);
        for (int i = 0; i < rows.getAdapter().getCount(); i++) {
            Object row = rows.getAdapter().getItem(i);
            if (row instanceof WorkRecord && "7202".equals(((WorkRecord) row).getWorkOrderId())) {
                rows.performItemClick(rows.getAdapter().getView(i, null, rows), i, i);
            }
        }
        Launcher.run(1500);
        Launcher.closeJobPrompts();
        FieldAssessmentTest.answerAll(home);
        assertTrue(Launcher.click(home, "Start job"));
        Launcher.run(3000);
        assertTrue(Launcher.clickDialog("Continue"));
        Launcher.run(120000); // the next poll stores the started order again; its row then counts the sites itself
        Launcher.runUntil(() -> Launcher.texts(home).contains("VAS-1190\n   Riverside Grain\n   2 Fields\n"), 30000);
        texts = Launcher.texts(home);
        assertTrue(texts, texts.contains("VAS-1190\n   Riverside Grain\n   2 Fields\n"));
    }
}
