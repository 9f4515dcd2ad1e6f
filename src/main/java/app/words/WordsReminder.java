package app.words;

/**
 * The task that Words schedules one day after a five-star coach rating: the reminder to rate the
 * app. Only its class name is stored.
 */
public class WordsReminder {
}
