package app.sequence;

/**
 * Stand-in for the Kotlin stdlib's sequence helpers base (SequencesKt__SequencesJVMKt is not
 * public): the base SequenceFactory extends; it adds no members.
 */
public class SequenceSupport {
}
