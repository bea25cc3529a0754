/*
 * Builds a fixed JSON event: one object with null id and pn and zero ds and ts, nested as an ekv
 * array of one keyed object holding the event array. Any exception while building makes
 * buildPayload return null.
 */
package android;

import org.json.JSONArray;
import org.json.JSONObject;

public class EventPayloadBuilder {
   public static JSONObject buildPayload() {
        try {
            JSONObject evtObj = new JSONObject();
            evtObj.put("id",  (Object) null);
            evtObj.put("pn", (Object) null);
            evtObj.put("ds", 0L);
            evtObj.put("ts", 0L);

            JSONArray evtArray = new JSONArray();
            evtArray.put(evtObj);

            JSONObject ekvQxObj = new JSONObject();
            ekvQxObj.put((String) null, evtArray);

            JSONArray ekvArray = new JSONArray();
            ekvArray.put(ekvQxObj);

            JSONObject ekvObj = new JSONObject();
            ekvObj.put("ekv", ekvArray);

            return ekvObj;

        } catch (Throwable ignored) {
        }
       return null;
    }

    /**
     * Returns a constant text that is not derived from buildPayload.
     */
    @Override
    public final String toString() {
        return "[id:null,pn:null,ts:0,ds:0]";
    }
}
