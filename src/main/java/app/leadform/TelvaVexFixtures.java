/*
 * Builds sample service items whose fields each come from a pair of fixed literals, chosen by bits
 * 0x2, 0x8, 0x10 through 0x40 and 0x100 through 0x4000 of the mask; the enabled flag, version text
 * and rating text are the same for every mask.
 */
package app.leadform;

import com.ralravan.consumer.core.model.TelvaVexDetail$Item$Service;

public final class TelvaVexFixtures {
	public static final TelvaVexFixtures INSTANCE = new TelvaVexFixtures();

	private TelvaVexFixtures() {
	}

	// Each set bit in the mask selects the first of the two values for its field.
	public static TelvaVexDetail$Item$Service sampleService(TelvaVexFixtures fixtures, int mask) {
		// With bit 0x8 clear the id is 124, so mask 0 yields the plumbing texts, id 124, no
		// highlight and a null badge key and label.
		Long defaultId = 124L;
		String serviceKey = (mask & 2) != 0 ? "roofing-service" : "plumbing-service";
		Long id = (mask & 8) != 0 ? Long.valueOf(123L) : defaultId;
		String name = (mask & 0x10) != 0 ? "ABC Roofing" : "XYZ Plumbing";
		String description = (mask & 0x20) != 0 ? "Roofing and gutter services" : "Emergency plumbing";
		String imageUrl = (mask & 0x40) != 0 ? "https://assets.example/images/logo.png"
				: "https://example.com/plumbing-icon.png";
		String body = (mask & 0x100) != 0 ? "All types of roofing works from gutter repairs to complete re-roofs."
				: "Fast response emergency plumbing repairs. Available 24/7. All Year Round. No Call Out Fee.";
		String buttonLabel = (mask & 0x200) != 0 ? "View service" : "Book now";
		String url = (mask & 0x400) != 0 ? "https://example.com/roofing" : "https://example.com/plumbing";
		String price = (mask & 0x800) != 0 ? "\u00a390 / job" : "\u00a3120 / hour";
		// Bit 0x1000 sets the flag directly instead of choosing between two values.
		boolean highlighted = (mask & 0x1000) != 0;
		String badgeKey = (mask & 0x2000) != 0 ? "verified" : null;
		String badgeLabel = (mask & 0x4000) != 0 ? "Verified" : null;
		return new TelvaVexDetail$Item$Service(true, serviceKey, "versionID", id, name, description, imageUrl,
				"9.98 (134)", body, buttonLabel, url, price, highlighted, badgeKey, badgeLabel);
	}
}
