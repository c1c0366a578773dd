package common;

/**
 * a utility class that calculates the times of sunset and sunrise on a given date and location on the globe
 */
public final class SunTimesCalculator
{
	// static

	/** Shared instance. */
	public static SunTimesCalculator instance;
	public long sunset;
	public long sunrise;
	/** 0 when the given time is between sunrise and sunset, 1 otherwise. */
	public int status;

	/**
	 * Calculates sunrise and sunset times as epoch milliseconds, and puts these numbers into
	 * member <code>long</code>s for later retrieval. Both are -1 when the sun does not rise or
	 * set on that day.
	 *
	 * @param aDate the time, in epoch milliseconds, for whose day sunrise and sunset are
	 * calculated.
	 * @param latitude the latitude in degrees North of the equator
	 * @param longitude the longitude in degrees East of the prime meridian.
	 */
	public final void calculate(long aDate, double latitude, double longitude) {

		final long timeSince2000 = aDate - 946728000000l;

		final float d = timeSince2000 / 86400000f; // days since noon of 01 January 2000, with the fraction of the day

			// mean anomaly
		final float meanAnomaly = 6.24006f + (0.01720197f * d); // The degree of M as time increases ...
		
			// ecliptic longitude in radians:
		final double eclipticLongitude = meanAnomaly + 0.03341960161924362 * Math.sin(meanAnomaly) + 0.00034906598739326 * Math.sin(2 * meanAnomaly) + 5.236000106378924e-06 * Math.sin(3 * meanAnomaly) + 1.796593063d + Math.PI;
		
		final float lw = 0.0009f;

		// Rounding picks the solar transit nearest to the given time. East is positive, so
		// longitude -90 adds 0.25 day.
		final double n = Math.round(d - lw - (- longitude / 360.0d)) + lw + (- longitude / 360.0d); // mean solar transit ...
		
		final double jTransit = n + 0.0053 * Math.sin(meanAnomaly) + (-0.0069 * Math.sin(2 * eclipticLongitude)); // local solar transit ...

		final double declination = Math.asin(Math.sin(eclipticLongitude) * Math.sin(0.4092797040939331));
		
		final double latitudeInRads = 0.01745329238474369 * latitude;

			// Az4 = (sin(h0) - sin(lat) * sin(declination)) / (cos(lat) * cos(declination))
		final double hourAngle = (Math.sin(-0.10471975803375244) - Math.sin(latitudeInRads) * Math.sin(declination)) / (Math.cos(latitudeInRads) * Math.cos(declination));

		if (hourAngle >= 1) {
			// Sun always below horizon: polar night ...
			
			this.status = 1;
			
			// -1 is the "no event" marker for both fields. Status is 1 for polar night and 0 for
			// polar day.
			this.sunrise = this.sunset = -1;
			
			return;
		}
		else if (hourAngle <= -1) {
			// Sun always above horizon: polar day ...
			
			this.status = 0;
			
			this.sunrise = this.sunset = -1;
			
			return;
		}

		// The angle becomes a fraction of a day; acos(0)=π/2 gives 0.25, which is 6 hours either
		// side of transit.
		final double hA = (float) (Math.acos(hourAngle) / (2 * Math.PI));

		final double midDay = hA + jTransit;

		// Sunset is transit plus that half-span and sunrise is transit minus it, both turned back
		// into epoch milliseconds.
		this.sunset = 946728000000l + Math.round(midDay * 86400000);

		final double midNight = jTransit - hA;

		this.sunrise = 946728000000l + Math.round(midNight * 86400000);

		// The comparisons are strict, so a time exactly at sunrise or sunset gets status 1.
		if (this.sunrise < aDate && this.sunset > aDate) {
			
			this.status = 0;
			
			return;
		}

		this.status = 1;
	}
}
