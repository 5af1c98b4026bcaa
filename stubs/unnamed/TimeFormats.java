package unnamed;

import java.time.format.DateTimeFormatter;

/* Stands in for the time formatter class the row code loads before formatting (read, never used). */
public final class TimeFormats {
    public static final DateTimeFormatter FORMATTER = DateTimeFormatter.ofPattern("HH:mm");
}
