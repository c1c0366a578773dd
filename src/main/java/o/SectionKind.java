package o;

/**
 * Codes currently equal each constant's ordinal, 0 through 4.
 */
enum SectionKind
{

    DEX_FILES (0),

    EXTRA_DESCRIPTORS (1),

    CLASSES (2),

    METHODS (3),

    AGGREGATION_COUNT (4);

    /** numeric value of the section kind */
    final long code;

    SectionKind(long code) {
        this.code = code;
    }
}
