/*
 * Holds one latitude and longitude pair that is fixed at construction. Both fields are final, so
 * an instance never changes and the getters only read them back.
 */
package lanlavia.t0110t.team.htt.lanlavia;

/**
 * The last device coordinates saved in the preferences.
 */
public class LocationApp {
    private final double latitude;
    private final double longitude;

    public LocationApp(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }
}
