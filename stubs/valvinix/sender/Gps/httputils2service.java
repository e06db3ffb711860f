// Stand-in for B4A's OkHttpUtils2 service, which B4A compiles into the app's package:
// the app names it only as a field type.
package valvinix.sender.Gps;

/**
 * Empty here, unlike B4A's compiled service class, which extends android.app.Service.
 */
public class httputils2service {
}
