package address.selection;

/** The address entry screen's actions without a value (one instance each). */
public interface SelectionAction extends AddressSelectionAction {
}
