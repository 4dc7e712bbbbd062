/*
 * Uses reflection to check that the R type classes hold exactly the listed fields with the listed
 * ids. One test calls check once per resource type. All checks record ids in one shared set, so
 * the same id in any two types fails.
 */
package br.com.syriria.colaborador;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import org.junit.Test;

public class RTest {
  /**
   * Common prefix of many drawable names, joined to each suffix below so the expected string holds
   * full field names.
   */
  private static final String ROUTER =
      "node_modules_pnpm_exporouter57016_973776248a24e51f3e6676b014ff1a0c_node_modules_exporouter_assets_";

  /**
   * JUnit 4 builds a new instance per test method, so this set starts empty for each test and
   * spans all of its check calls.
   */
  private final Set<Integer> seen = new HashSet<>();

  @Test
  public void everyIdIsTheFirstCommitsUniqueAndInItsTypeRange() throws Exception {
    // The second argument is the id's second byte, so every R.color id here must read 0x7f06xxxx.
    check(R.color.class, 0x06,
        "colorPrimary 7f060036 iconBackground 7f060077 splashscreen_background 7f0603c1");
    check(R.drawable.class, 0x08, "ic_launcher_background 7f0800ae "
        + ROUTER + "arrow_down 7f0800f9 " + ROUTER + "arrow_right 7f0800fa "
        + ROUTER + "checkmark 7f0800fb " + ROUTER + "error 7f0800fc "
        + ROUTER + "file 7f0800fd " + ROUTER + "forward 7f0800fe " + ROUTER + "pkg 7f0800ff "
        + ROUTER + "reactnavigation_elements_backicon 7f080100 "
        + ROUTER + "reactnavigation_elements_backiconmask 7f080101 "
        + ROUTER + "reactnavigation_elements_clearicon 7f080102 "
        + ROUTER + "reactnavigation_elements_closeicon 7f080103 "
        + ROUTER + "reactnavigation_elements_searchicon 7f080104 "
        + ROUTER + "sitemap 7f080105 " + ROUTER + "unmatched 7f080106 "
        + "rn_edit_text_material 7f080118 splashscreen_logo 7f08011a");
    check(R.integer.class, 0x0a, "react_native_dev_server_port 7f0a0048");
    check(R.mipmap.class, 0x0f, "ic_launcher 7f0f0000 ic_launcher_background 7f0f0001"
        + " ic_launcher_foreground 7f0f0002 ic_launcher_monochrome 7f0f0003 ic_launcher_round 7f0f0004");
    check(R.raw.class, 0x11, "keep 7f110000 node_modules_pnpm_expogooglefontsmaterialsymbols0444_"
        + "node_modules_expogooglefonts_materialsymbols_400regular_materialsymbols_400regular 7f110001");
    check(R.string.class, 0x12, "app_name 7f12001f expo_splash_screen_resize_mode 7f120074"
        + " expo_system_ui_user_interface_style 7f120075 react_native_dev_server_ip 7f120157");
    check(R.style.class, 0x13, "AppTheme 7f13000d Theme_App_SplashScreen 7f130265");
  }

  /** Compares a type's fields with "name hexId" pairs, and checks each id's 0x7fTT range and uniqueness. */
  private void check(Class<?> type, int typeByte, String expected) throws Exception {
    // Names and hex ids must alternate, separated by single spaces; an odd word count makes
    // words[i + 1] throw.
    String[] words = expected.split(" ");
    // A repeated name keeps its last id.
    Map<String, String> want = new TreeMap<>();
    for (int i = 0; i < words.length; i += 2) {
      want.put(words[i], words[i + 1]);
    }
    Map<String, String> got = new TreeMap<>();
    for (Field field : type.getDeclaredFields()) {
      // The null receiver works only for static fields; a field that is not an int makes getInt
      // throw.
      int id = field.getInt(null);
      // Lowercase hex without a prefix, matching the expected forms such as 7f060036.
      got.put(field.getName(), Integer.toHexString(id));
      // The unsigned shift keeps the top 16 bits: 0x7f060036 >>> 16 is 0x7f06, which equals 0x7f00
      // | 0x06.
      assertEquals(field.getName() + " is outside its type's range", 0x7f00 | typeByte, id >>> 16);
      // add returns false when this id was already recorded by this type or an earlier one.
      assertTrue(field.getName() + " collides with another id", seen.add(id));
    }
    // Missing fields, extra fields and wrong ids all fail here, and the message names the type.
    assertEquals(type.getSimpleName(), want, got);
  }
}
