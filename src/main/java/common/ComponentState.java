/*
 * Three component states, each carrying two flags that say whether start and end are enabled.
 */
package common;

public enum ComponentState
{
	CREATED(true, false),
	ENABLED(true, true),
	DISABLED(false, true);
	
	public boolean startEnabled;
	public boolean endEnabled;
	
	ComponentState(boolean single, boolean multiple) {
		this.startEnabled = single;
		this.endEnabled = multiple;
	}
}
