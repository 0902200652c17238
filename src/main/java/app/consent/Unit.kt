package app.consent

/**
 * The project's unit value: the one result of a function that returns nothing. Java sees it as
 * Unit.INSTANCE (also through the aliases A00 and Instance and through UnitValue.INSTANCE).
 */
object Unit : UnitValue, UnitResult {
    @JvmField
    val A00: Unit = this

    @JvmField
    val Instance: Unit = this

    override fun toString(): String = "kotlin.Unit"
}
