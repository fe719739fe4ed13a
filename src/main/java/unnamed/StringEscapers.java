package unnamed;

import java.security.InvalidParameterException;
import java.util.ArrayList;
import java.util.BitSet;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.stream.Stream;

public abstract class StringEscapers {

    public static final CompositeEscaper escaper;

    // Most of the component lists below are assembled but not retained.
    static {
        HashMap quoteMap = new HashMap<>();
        quoteMap.put("\"", "\\\"");
        quoteMap.put("\\", "\\\\");
        EscaperComponent[] quoteComponents = {new LookupEscaper(Collections.unmodifiableMap(quoteMap)), new LookupEscaper(EscaperMaps.SHARED_MAP), new RangeEscaper(127)};
        ArrayList quoteList = new ArrayList<>();
        Stream.of(quoteComponents).filter(new ComponentFilter()).forEach(new ComponentCollector(quoteList));

        HashMap singleQuoteMap = new HashMap<>();
        singleQuoteMap.put("'", "\\'");
        singleQuoteMap.put("\"", "\\\"");
        singleQuoteMap.put("\\", "\\\\");
        singleQuoteMap.put("/", "\\/");
        EscaperComponent[] singleQuoteComponents = {new LookupEscaper(Collections.unmodifiableMap(singleQuoteMap)), new LookupEscaper(EscaperMaps.SHARED_MAP), new RangeEscaper(127)};
        ArrayList singleQuoteList = new ArrayList<>();
        Stream.of(singleQuoteComponents).filter(new ComponentFilter()).forEach(new ComponentCollector(singleQuoteList));

        HashMap slashMap = new HashMap<>();
        slashMap.put("\"", "\\\"");
        slashMap.put("\\", "\\\\");
        slashMap.put("/", "\\/");
        EscaperComponent[] slashComponents = {new LookupEscaper(Collections.unmodifiableMap(slashMap)), new LookupEscaper(EscaperMaps.SHARED_MAP), new RangeEscaper(126)};
        ArrayList slashList = new ArrayList<>();
        Stream.of(slashComponents).filter(new ComponentFilter()).forEach(new ComponentCollector(slashList));

        // Control characters are mapped to an empty string.
        HashMap controlMap = new HashMap<>();
        controlMap.put("\0", "");      // NULL
        controlMap.put("\u0001", "");  // START OF HEADING
        controlMap.put("\u0002", "");  // START OF TEXT
        controlMap.put("\u0003", "");  // END OF TEXT
        controlMap.put("\u0004", "");  // END OF TRANSMISSION
        controlMap.put("\u0005", "");  // ENQUIRY
        controlMap.put("\u0006", "");  // ACKNOWLEDGE
        controlMap.put("\u0007", "");  // BELL
        controlMap.put("\b", "");      // BACKSPACE
        controlMap.put("\u000b", "");  // LINE TABULATION
        controlMap.put("\f", "");      // FORM FEED
        controlMap.put("\u000e", "");  // SHIFT OUT
        controlMap.put("\u000f", "");  // SHIFT IN
        controlMap.put("\u0010", "");  // DATA LINK ESCAPE
        controlMap.put("\u0011", "");  // DEVICE CONTROL ONE
        controlMap.put("\u0012", "");  // DEVICE CONTROL TWO
        controlMap.put("\u0013", "");  // DEVICE CONTROL THREE
        controlMap.put("\u0014", "");  // DEVICE CONTROL FOUR
        controlMap.put("\u0015", "");  // NEGATIVE ACKNOWLEDGE
        controlMap.put("\u0016", "");  // SYNCHRONOUS IDLE
        controlMap.put("\u0017", "");  // END OF TRANSMISSION BLOCK
        controlMap.put("\u0018", "");  // CANCEL
        controlMap.put("\u0019", "");  // END OF MEDIUM
        controlMap.put("\u001a", "");  // SUBSTITUTE
        controlMap.put("\u001b", "");  // ESCAPE
        controlMap.put("\u001c", "");  // INFORMATION SEPARATOR FOUR
        controlMap.put("\u001d", "");  // INFORMATION SEPARATOR THREE
        controlMap.put("\u001e", "");  // INFORMATION SEPARATOR TWO
        controlMap.put("\u001f", "");  // INFORMATION SEPARATOR ONE

        // Unicode non-characters
        controlMap.put("\ufffe", "");
        controlMap.put("\uffff", "");

        EscaperComponent[] controlComponents = {
                new LookupEscaper(EscaperMaps.BASE_MAP),
                new LookupEscaper(EscaperMaps.CONTROL_MAP),
                new LookupEscaper(Collections.unmodifiableMap(controlMap)),
                new CharRangeEscaper(127, 132), new CharRangeEscaper(134, 159),
                new ControlCharEscaper() };
        ArrayList controlList = new ArrayList<>();
        Stream.of(controlComponents).filter(new ComponentFilter()).forEach(new ComponentCollector(controlList));

        HashMap entityMap = new HashMap<>();
        entityMap.put("\0", "");           // NULL
        entityMap.put("\u000b", "&#11;");  // LINE TABULATION
        entityMap.put("\f", "&#12;");      // FORM FEED
        // Unicode non-characters
        entityMap.put("\ufffe", "");
        entityMap.put("\uffff", "");
        EscaperComponent[] entityComponents = {
            new LookupEscaper(EscaperMaps.BASE_MAP),
            new LookupEscaper(EscaperMaps.CONTROL_MAP),
            new LookupEscaper(Collections.unmodifiableMap(entityMap)),
            new CharRangeEscaper(1, 8),
            new CharRangeEscaper(14, 31),
            new CharRangeEscaper(127, 132),
            new CharRangeEscaper(134, 159),
            new ControlCharEscaper() };
        ArrayList entityList = new ArrayList<>();
        Stream.of(entityComponents).filter(new ComponentFilter()).forEach(new ComponentCollector(entityList));

        EscaperComponent[] urlComponents = { new LookupEscaper(EscaperMaps.BASE_MAP), new LookupEscaper(EscaperMaps.URL_MAP) };
        ArrayList urlList = new ArrayList<>();
        Stream.of(urlComponents).filter(new ComponentFilter()).forEach(new ComponentCollector(urlList));

        EscaperComponent[] uriComponents = { new LookupEscaper(EscaperMaps.BASE_MAP), new LookupEscaper(EscaperMaps.URL_MAP), new LookupEscaper(EscaperMaps.URI_EXTRA_MAP) };
        ArrayList uriList = new ArrayList<>();
        Stream.of(uriComponents).filter(new ComponentFilter()).forEach(new ComponentCollector(uriList));

        HashMap shellMap = new HashMap<>();
        shellMap.put("|", "\\|");
        shellMap.put("&", "\\&");
        shellMap.put(";", "\\;");
        shellMap.put("<", "\\<");
        shellMap.put(">", "\\>");
        shellMap.put("(", "\\(");
        shellMap.put(")", "\\)");
        shellMap.put("$", "\\$");
        shellMap.put("`", "\\`");
        shellMap.put("\\", "\\\\");
        shellMap.put("\"", "\\\"");
        shellMap.put("'", "\\'");
        shellMap.put(" ", "\\ ");
        shellMap.put("\t", "\\\t");
        shellMap.put("\r\n", "");
        shellMap.put("\n", "");
        shellMap.put("*", "\\*");
        shellMap.put("?", "\\?");
        shellMap.put("[", "\\[");
        shellMap.put("#", "\\#");
        shellMap.put("~", "\\~");
        shellMap.put("=", "\\=");
        shellMap.put("%", "\\%");
        Map shellLookup = Collections.unmodifiableMap(shellMap);
        if (shellLookup == null) {
            throw new InvalidParameterException("lookupMap cannot be null");
        }
        HashMap shellStrings = new HashMap<>();
        BitSet firstChars = new BitSet();
        int shortest = Integer.MAX_VALUE;
        int longest = 0;
        for (Map.Entry entry : (Set<Map.Entry>) shellLookup.entrySet()) {
            shellStrings.put(((CharSequence) entry.getKey()).toString(), ((CharSequence) entry.getValue()).toString());
            firstChars.set(((CharSequence) entry.getKey()).charAt(0));
            int length = ((CharSequence) entry.getKey()).length();
            if (length < shortest) {
                shortest = length;
            }
            if (length > longest) {
                longest = length;
            }
        }

        HashMap unescapeMap = new HashMap<>();
        unescapeMap.put("\\\\", "\\");
        unescapeMap.put("\\\"", "\"");
        unescapeMap.put("\\'", "'");
        unescapeMap.put("\\", "");
        new CompositeEscaper(new CharClassEscaper(1), new CharClassEscaper(2), new LookupEscaper(EscaperMaps.UNESCAPE_EXTRA_MAP), new LookupEscaper(Collections.unmodifiableMap(unescapeMap)));

        EscaperComponent[] pathComponents = { new LookupEscaper(EscaperMaps.PATH_MAP), new LookupEscaper(EscaperMaps.QUERY_MAP), new UnicodeEscaper() };
        ArrayList pathList = new ArrayList<>();
        Stream.of(pathComponents).filter(new ComponentFilter()).forEach(new ComponentCollector(pathList));

        escaper = new CompositeEscaper(new LookupEscaper(EscaperMaps.PATH_MAP), new LookupEscaper(EscaperMaps.QUERY_MAP), new LookupEscaper(EscaperMaps.FRAGMENT_MAP), new UnicodeEscaper());

        EscaperComponent[] fragmentComponents = { new LookupEscaper(EscaperMaps.PATH_MAP), new LookupEscaper(EscaperMaps.FRAGMENT_EXTRA_MAP), new UnicodeEscaper() };
        ArrayList fragmentList = new ArrayList<>();
        Stream.of(fragmentComponents).filter(new ComponentFilter()).forEach(new ComponentCollector(fragmentList));
    }
}
