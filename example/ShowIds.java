/*
 * Each call passes a label and the id's int value to show, which writes one line to standard
 * output; main ignores its arguments.
 */
import br.com.syriria.colaborador.R;

/** Reads a few resource ids from R as the app's code does, and prints each with its id in hex. */
public class ShowIds {
  public static void main(String[] args) {
    show("R.string.app_name", R.string.app_name);
    show("R.color.colorPrimary", R.color.colorPrimary);
    show("R.style.AppTheme", R.style.AppTheme);
    show("R.mipmap.ic_launcher", R.mipmap.ic_launcher);
    show("R.drawable.splashscreen_logo", R.drawable.splashscreen_logo);
    show("R.integer.react_native_dev_server_port", R.integer.react_native_dev_server_port);
  }

  private static void show(String name, int id) {
    // The width pads to eight hex digits, so 0xa0048 would print as 0x000a0048.
    System.out.printf("%s = 0x%08x%n", name, id);
  }
}
