package com.quarolor.until;

/**
 * The ring categories. Each names a table of the database.
 */
public enum Table {
	Absolute, Blues, Popular, Sport, Jazz, Movie_TV, Classical, Holiday, Pop,
	Rock, Arabic, Church, England, Indian, Latin, Moslem, Russian, Hip, Others
}
