/*
 * An empty class: no fields or methods, only the default constructor.
 */
package valvinix.sender.Gps;

public class starter {
}
