CREATE TABLE DBVersion (Ver TEXT);
INSERT INTO DBVersion VALUES ('0');
CREATE TABLE Question (QuestNumber INTEGER, qtitle TEXT DEFAULT '', qansatitle TEXT DEFAULT '', qansbtitle TEXT DEFAULT '', qansctitle TEXT DEFAULT '',
 PicS TEXT DEFAULT '', PicA TEXT DEFAULT '', PicB TEXT DEFAULT '', PicC TEXT DEFAULT '', imgHeight INTEGER, trueans INTEGER,
 qsharha TEXT DEFAULT '', qsharhb TEXT DEFAULT '', qsharhc TEXT DEFAULT '', PicH1 TEXT DEFAULT '', PicH2 TEXT DEFAULT '', PicH3 TEXT DEFAULT '',
 pasokhKarbar INTEGER DEFAULT 0, ansvalidation TEXT DEFAULT '', TrueCount INTEGER DEFAULT 0, FalseCount INTEGER DEFAULT 0);
