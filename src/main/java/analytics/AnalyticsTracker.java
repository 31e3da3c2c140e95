package analytics;

/**
 * Usage analytics handed to presenters; the app's events go to Umeng from the Application.
 */
public class AnalyticsTracker {
}
