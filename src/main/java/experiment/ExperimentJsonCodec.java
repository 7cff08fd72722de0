/*
 * Converts experiment bucket data in both directions between a JSONObject keyed by user id and
 * nested ConcurrentHashMaps of the same shape. parseExperiments builds one map per user holding
 * user_id and an experiment_bucket_map of single-entry maps. toJson walks that structure back out.
 * Each bucket carries only variation_id, so a round trip drops any other bucket fields.
 */
package experiment;

import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONException;
import org.json.JSONObject;

// Layout: user id -> {user_id, experiment_bucket_map: {key -> {variation_id}}}.
public class ExperimentJsonCodec {
    /**
     * The outer JSON key becomes both the map key and the user_id value. A user entry without
     * experiment_bucket_map, or a bucket without variation_id, makes getJSONObject or getString
     * throw JSONException and abandons the whole parse.
     */
    public static ConcurrentHashMap parseExperiments(JSONObject jSONObject) throws JSONException {
        ConcurrentHashMap concurrentHashMap = new ConcurrentHashMap();
        Iterator<String> keys = jSONObject.keys();
        while (keys.hasNext()) {
            String next = keys.next();
            JSONObject jSONObject2 = jSONObject.getJSONObject(next);
            ConcurrentHashMap concurrentHashMap2 = new ConcurrentHashMap();
            JSONObject jSONObject3 = jSONObject2.getJSONObject("experiment_bucket_map");
            Iterator<String> keys2 = jSONObject3.keys();
            while (keys2.hasNext()) {
                String next2 = keys2.next();
                String string = jSONObject3.getJSONObject(next2).getString("variation_id");
                ConcurrentHashMap concurrentHashMap3 = new ConcurrentHashMap();
                concurrentHashMap3.put("variation_id", string);
                concurrentHashMap2.put(next2, concurrentHashMap3);
            }
            ConcurrentHashMap concurrentHashMap4 = new ConcurrentHashMap();
            concurrentHashMap4.put("user_id", next);
            concurrentHashMap4.put("experiment_bucket_map", concurrentHashMap2);
            concurrentHashMap.put(next, concurrentHashMap4);
        }
        return concurrentHashMap;
    }

    /**
     * The JSON key comes from each value's user_id, not from the map key. Two entries with the
     * same user_id therefore leave only the one iterated last, and ConcurrentHashMap gives no
     * fixed iteration order.
     */
    public static JSONObject toJson(ConcurrentHashMap concurrentHashMap) throws JSONException {
        JSONObject jSONObject = new JSONObject();
        for (Map.Entry entry : (Set<Map.Entry>) concurrentHashMap.entrySet()) {
            Map map = (Map) entry.getValue();
            String str = (String) map.get("user_id");
            Map map2 = (Map) map.get("experiment_bucket_map");
            JSONObject jSONObject2 = new JSONObject();
            for (Map.Entry entry2 : (Set<Map.Entry>) map2.entrySet()) {
                String str2 = (String) entry2.getKey();
                Map map3 = (Map) entry2.getValue();
                JSONObject jSONObject3 = new JSONObject();
                jSONObject3.put("variation_id", map3.get("variation_id"));
                jSONObject2.put(str2, jSONObject3);
            }
            JSONObject jSONObject4 = new JSONObject();
            jSONObject4.put("user_id", str);
            jSONObject4.put("experiment_bucket_map", jSONObject2);
            jSONObject.put(str, jSONObject4);
        }
        return jSONObject;
    }
}
