package norvelor.plugins.table.core

/**
 * The type of a datasource that wraps another {@link Datasource}.
 */
interface DatasourceWrapper {
}
