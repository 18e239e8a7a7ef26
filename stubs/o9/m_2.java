// Stand-in for the app's generated JSON reader of CAST_CREW_JSON; hands on to Gson.
package o9;

import com.example.jellyclient2025.api.CastCrew;
import com.google.gson.Gson;

public final class m_2 {
    public Object b(String json) {
        return new Gson().fromJson(json, CastCrew.class);
    }
}
