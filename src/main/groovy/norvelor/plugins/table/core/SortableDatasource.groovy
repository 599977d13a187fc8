package norvelor.plugins.table.core

/**
 * A {@link Datasource} whose each can hand rows on ordered.
 */
interface SortableDatasource extends Datasource {
}
